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

public class BackgroundAdapter extends BaseAdapter<Image> {

    public BackgroundAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = mLayoutInflater.inflate(R.layout.item_icon, parent, false);
        return new BackgroundViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return 0;
    }


    public class BackgroundViewHolder extends BaseViewHolder {

        @BindView(R.id.img_background)
        ImageView mImageBackground;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Only items whose host is "google_drive" load an image; the URL link is the file id
         * appended to a Drive download URL. Other hosts clear the view, so a recycled holder
         * drops its previous image.
         */
        @Override
        protected void fillView(int position) {
            if (mData.get(position).getHost().equals("google_drive")) {
                Glide.with(mContext).load(Constants.Service.googleDriveUrlFullSource() + mData.get(position).getUrlLink()).into(mImageBackground);
            } else {
                Glide.with(mContext).clear(mImageBackground);
            }
        }
    }
}
