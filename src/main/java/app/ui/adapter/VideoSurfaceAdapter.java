/*
 * Lays out video call participants as cells. keys holds the display order, and beans maps each key
 * to a ChartUserBean carrying a camera surface and an optional screen-share surface. Binding moves
 * those surface views into the cell's containers, first detaching them from any earlier parent,
 * since a view can have only one parent. removeUser drops a participant from both collections and
 * can notify the adapter.
 */
package app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.ChartUserBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoSurfaceAdapter extends BaseRecyclerAdapter<VideoSurfaceAdapter.SurfaceViewHolder> {

    /**
     * Each index here is an adapter position and the size is the item count, so it must stay in
     * step with beans.
     */
    public List<String> keys = new ArrayList<>();

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    public Map<String, ChartUserBean> beans = new LinkedHashMap<>();

    public static class SurfaceViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout cameraContainer;

        public FrameLayout screenContainer;

        public FrameLayout screenPanel;

        public SurfaceViewHolder(View itemView) {
            super(itemView);
            FrameLayout container = itemView.findViewById(R.id.camera_container);
            cameraContainer = itemView.findViewById(R.id.camera_surface);
            screenPanel = itemView.findViewById(R.id.screen_container);
            screenContainer = itemView.findViewById(R.id.screen_surface);
        }
    }

    @Override
    public void onBindViewHolder(SurfaceViewHolder holder, int position) {
        // The screen panel is hidden by default and shown below only when the bean has a screen
        // surface.
        holder.screenPanel.setVisibility(View.GONE);
        if(keys.isEmpty()){
            return;
        }
        // A key without a bean gives null, and the cell is left empty after its containers are
        // cleared.
        ChartUserBean bean = beans.get(keys.get(position));
        // Clearing first drops any surface left from the participant shown earlier in this holder.
        holder.cameraContainer.removeAllViews();
        holder.screenContainer.removeAllViews();
        if(bean == null){
            return;
        }

        if(bean.mCameraSurface != null){
            // Android throws if a view that has a parent is added to another, so the surface is
            // detached first; removeAllViews on a FrameLayout parent also clears everything else
            // in that container.
            ViewParent parent = bean.mCameraSurface.getParent();
            if (null != parent) {
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeAllViews();
                }
                holder.cameraContainer.removeAllViews();
            }
            // -1 is MATCH_PARENT for both width and height.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,-1);
            holder.cameraContainer.addView(bean.mCameraSurface,params);
        }

        if(bean.mScreenSurface != null){
            holder.screenPanel.setVisibility(View.VISIBLE);
            ViewParent parent = bean.mScreenSurface.getParent();
            if (null != parent) {
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeAllViews();
                }
                holder.screenContainer.removeAllViews();
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,-1);
            holder.screenContainer.addView(bean.mScreenSurface,params);
        }

    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public SurfaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.video_smart_item, parent, false);
        return new SurfaceViewHolder(root);
    }

    /**
     * 有用户离开
     * @param key
     * @param dispatch
     */
    public void removeUser(String key,boolean dispatch){

        // Unknown keys are ignored.
        int index = keys.indexOf(key);
        if(index < 0){
            return;
        }

        beans.remove(key);
        keys.remove(key);
        // The index is taken before removal, so it matches the old position; pass dispatch false
        // when the caller refreshes the list itself.
        if(dispatch){
            notifyItemRemoved(index);
        }

    }
}
