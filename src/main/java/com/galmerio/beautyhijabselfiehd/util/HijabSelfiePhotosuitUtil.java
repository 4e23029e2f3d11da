/*
 * Keeps three bitmaps (main, erase and editor temp) in one lazily created shared instance, so all
 * code calling getInstance reads and writes the same slots.
 */
package com.galmerio.beautyhijabselfiehd.util;

import android.graphics.Bitmap;

public class HijabSelfiePhotosuitUtil {
  static  HijabSelfiePhotosuitUtil instance;
  private Bitmap mainBitmap,eraseBitmap,editorTempBitmap;
  /**
   * Creates the instance on first call and returns that same object afterwards.
   */
  public static HijabSelfiePhotosuitUtil getInstance(){
    if(instance==null){
       instance = new HijabSelfiePhotosuitUtil();
    }
    return instance;
  }

  public  void setMainBitmap(Bitmap mainBitmap) {
    // For a Bitmap, isNotEmpty is true whenever the reference is non-null, since a Bitmap matches
    // none of EmptyUtil's container checks.
    if (EmptyUtil.isNotEmpty(this.mainBitmap)) {
      this.mainBitmap = null;
    }
    this.mainBitmap = mainBitmap;
  }

  public Bitmap getMainBitmap() {
    return this.mainBitmap;
  }

  public Bitmap getEraseBitmap() {
    return eraseBitmap;
  }

  public void setEraseBitmap(Bitmap eraseBitmap) {
    this.eraseBitmap = eraseBitmap;
  }

  public Bitmap getEditorTempBitmap() {
    return editorTempBitmap;
  }

  public void setEditorTempBitmap(Bitmap editorTempBitmap) {
    this.editorTempBitmap = editorTempBitmap;
  }
}
