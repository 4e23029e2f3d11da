/*
 * Generic RecyclerView adapter base. It keeps the item list, an inflater made from the context and
 * an optional click listener. Subclasses supply holders whose fillView draws one position, and
 * they must still implement onCreateViewHolder and getItemCount. setData replaces the list and
 * redraws everything. Binding calls fillView and wires the item view's click to report the bound
 * position.
 */
package com.galmerio.beautyhijabselfiehd.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.galmerio.beautyhijabselfiehd.util.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder> {

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    protected LayoutInflater mLayoutInflater;
    protected ItemClickListener mItemClickListener;

    public BaseAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder{

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Binds the holder subclass's annotated views against the item view once at creation,
            // so fillView can use them directly.
            ButterKnife.bind(this, itemView);
        }

        protected abstract void fillView(int position);
    }

    public void setData(List<T> data){
        // Null or empty input clears the current list in place. Other input is copied, so later
        // changes to the caller's list don't reach the adapter.
        if (data == null || data.isEmpty()){
            mData.clear();
        }else {
            mData = new ArrayList<>(data);
        }
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.fillView(position);
        // The lambda captures the position from bind time but reads the listener at click time, so
        // a listener set after binding is still called.
        holder.itemView.setOnClickListener(v->{
            if (EmptyUtil.isNotEmpty(mItemClickListener))
                mItemClickListener.onItemClick(position);
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
