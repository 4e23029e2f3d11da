/*
 * Shows ThumbnailFilter items in a RecyclerView. Each row inflates the photo filter item layout,
 * and its holder's fillView sets the bitmap of the item at the given position on the thumbnail
 * view. The item list and the inflater come from BaseAdapter, and the row count is the size of
 * that list.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.galmerio.beautyhijabselfiehd.R;
import com.galmerio.beautyhijabselfiehd.base.BaseAdapter;
import com.galmerio.beautyhijabselfiehd.data.model.ThumbnailFilter;

public class FilterAdapter extends BaseAdapter<ThumbnailFilter> {
    public static final String TAG = FilterAdapter.class.getSimpleName();

    public FilterAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout's params are resolved against it.
        View itemView = mLayoutInflater.inflate(R.layout.item_photo_filter, parent, false);
        return new FilterViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class FilterViewHolder extends BaseViewHolder {
        @BindView(R.id.thumbnail)
        ImageView mThumbnail;

        public FilterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void fillView(int position) {
            mThumbnail.setImageBitmap(mData.get(position).getImage());
        }
    }
}
