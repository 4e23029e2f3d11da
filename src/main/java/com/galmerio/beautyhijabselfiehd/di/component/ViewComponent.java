/*
 * Declares the view-scoped component that takes shared services from ApplicationComponent and
 * presenters from PresenterModule, with one inject method per activity whose fields it fills.
 */
package com.galmerio.beautyhijabselfiehd.di.component;

import com.galmerio.beautyhijabselfiehd.di.module.PresenterModule;
import com.galmerio.beautyhijabselfiehd.di.scope.ViewScope;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorActivity;
import com.galmerio.beautyhijabselfiehd.mvp.editor2.Editor2Activity;
import com.galmerio.beautyhijabselfiehd.mvp.eraser.HijabSelfieEraserActivity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.Crop2Activity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.CropActivity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HijabSelfieHomeActivity;

import dagger.Component;

@ViewScope
@Component(
    dependencies = {ApplicationComponent.class},
    modules = {PresenterModule.class})
public interface ViewComponent {

    // Each overload sets the given activity's injected fields; call it after the component is
    // built and before those fields are read.
    void inject(EditorActivity target);

    void inject(Editor2Activity target);

    void inject(HijabSelfieEraserActivity target);

    void inject(Crop2Activity target);

    void inject(CropActivity target);

    void inject(HijabSelfieHomeActivity target);
}
