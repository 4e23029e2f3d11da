/*
 * Shows Image items as icons in a RecyclerView. Each row inflates the icon item layout. Its holder
 * asks Glide to load a URL built from a base in Constants.Service plus the item's url link into
 * the row's ImageView. Glide fetches the image asynchronously, so a row can appear before its icon
 * does.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galmerio.beautyhijabselfiehd.app.Constants;
import com.galmerio.beautyhijabselfiehd.R;
import com.galmerio.beautyhijabselfiehd.base.BaseAdapter;
import com.galmerio.beautyhijabselfiehd.data.model.Image;

public class IconAdapter extends BaseAdapter<Image> {
    public static final String TAG = IconAdapter.class.getSimpleName();

    public IconAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_icon, parent, false);
        return new IconViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class IconViewHolder extends BaseViewHolder {
        @BindView(R.id.img_icon)
        ImageView mImgIcon;

        public IconViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Glide.with(mContext) ties the request to the adapter's context. Because RecyclerView
         * reuses holders, loading into the same ImageView replaces any earlier request for that
         * view.
         */
        @Override
        protected void fillView(int position) {
            // The url link holds a Google Drive file id
            Glide.with(mContext).load(Constants.Service.googleDriveUrlFullSource()+mData.get(position).getUrlLink()).into(mImgIcon);
        }
    }
}
