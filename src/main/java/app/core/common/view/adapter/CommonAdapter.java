package app.core.common.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.core.common.view.callback.EventBusAware;

import java.util.List;

/**
 * Adapter over the caller's list: rows come from one layout, from getItemLayoutId, or from a
 * MultiItemTypeSupport, and are filled in convert. Changes to the list show after a notify call.
 */
public class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    public Context mContext;
    public List<T> mData;
    public int mLayoutId;
    /**
     * When set, it chooses each row's layout and view type, and mLayoutId is not used.
     */
    public MultiItemTypeSupport<T> multiItemTypeSupport;
    public EventBusAware onItemClickListener;

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutId = layoutId;
    }

    public CommonAdapter(Context context, List<T> data, MultiItemTypeSupport<T> multiItemTypeSupport) {
        this.mContext = context;
        this.mData = data;
        this.multiItemTypeSupport = multiItemTypeSupport;
    }

    /**
     * For subclasses that give the layout in getItemLayoutId and the holder in createViewHolder.
     */
    public CommonAdapter(List<T> data) {
        // mLayoutId stays 0 and mContext null. onCreateViewHolder takes its context from the
        // parent, and getItemLayoutId must be overridden.
        this.mData = data;
    }

    /**
     * Tapping a row reports its position.
     */
    public void setOnItemClickListener(EventBusAware listener) {
        this.onItemClickListener = listener;
    }

    public int getItemLayoutId(int viewType) {
        return multiItemTypeSupport != null ? multiItemTypeSupport.getLayoutId(viewType) : mLayoutId;
    }

    @NonNull
    public CommonViewHolder<T> createViewHolder(@NonNull View itemView, int viewType) {
        return new CommonViewHolder<>(itemView);
    }

    /**
     * Fills one row; by default the holder fills itself.
     */
    @SuppressWarnings("unchecked")
    public void convert(CommonViewHolder holder, T item, int position) {
        // Called on the raw holder type, so item reaches setData without a type check.
        holder.setData(item, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a MultiItemTypeSupport every row has type 0 and uses the one layout.
        return multiItemTypeSupport != null ? multiItemTypeSupport.getItemViewType(position, mData.get(position)) : 0;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        CommonViewHolder holder = createViewHolder(itemView, viewType);
        itemView.setOnClickListener(v -> {
            // Read on each tap, since the holder is reused for other rows; NO_POSITION taps are
            // dropped.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }
}
