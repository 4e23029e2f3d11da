/*
 * Shows a list of App entries as icon tiles. onCreateViewHolder inflates item_app for each tile,
 * and AppViewHolder.fillView loads the entry's icon into its ImageView with Glide. The data list,
 * inflater and context are fields inherited from BaseAdapter.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galmerio.beautyhijabselfiehd.R;
import com.galmerio.beautyhijabselfiehd.base.BaseAdapter;
import com.galmerio.beautyhijabselfiehd.data.model.App;

public class AppAdapter extends BaseAdapter<App> {
    public final String TAG = AppAdapter.class.getSimpleName();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_app, parent, false);
        return new AppViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from mData, so that list must be non-null whenever the
        // RecyclerView asks for the count.
        return mData.size();
    }

    public class AppViewHolder extends BaseAdapter.BaseViewHolder {

        @BindView(R.id.img_icon)
        ImageView mImgIcon;

        public AppViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void fillView(int position) {
            // Reads the entry at position from mData, so position must lie within the current
            // list.
            Glide.with(mContext).load(mData.get(position).getIcon()).into(mImgIcon);
        }
    }
}
