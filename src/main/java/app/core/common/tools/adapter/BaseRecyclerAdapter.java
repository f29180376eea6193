package app.core.common.tools.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import lib.core.common.view.callback.EventBusAware;

import java.util.List;

/**
 * A list adapter whose rows all use one layout; subclasses fill each row in bindData. The list is
 * the caller's own, so changes to it show after a notify call.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    public Context mContext;
    public List<T> mList;
    public int mLayoutId;
    public EventBusAware onItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutId = layoutId;
    }

    /**
     * position is data's index in mList.
     */
    public abstract void bindData(RecyclerHolder holder, T data, int position);

    /**
     * Tapping a row reports its position.
     */
    public void setOnItemClickListener(EventBusAware listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        RecyclerHolder holder = new RecyclerHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not at creation, because the holder is reused for
            // other rows. It is NO_POSITION while the row is being removed.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        bindData(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never called with it.
        return mList == null ? 0 : mList.size();
    }
}
