/*
 * Lets the user pick one room member from a list, or type a name, and returns the result to a
 * SelectionListener on confirm. The member list passed in is shared with PeopleAdapter, and the
 * items' selection flags hold the state. The constructor marks the current owner, onItemClick
 * keeps at most one item selected, and focusing or typing in the search box clears every flag. On
 * confirm, the last selected item is reported, falling back to the starting member, with any typed
 * text stored as its update name. The panel sits full-width at the bottom of the screen.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import app.ui.adapter.PeopleAdapter;

import lib.core.common.view.callback.EventBusAware;

import java.util.ArrayList;
import java.util.List;

/**
 *   房间成员选择弹窗
 */
public class RoomMemberDialog extends Dialog implements EventBusAware {

    public Window window = null;

    public SelectionListener selectionListener; // 弹窗消失，处理完成监听器

    /**
     * The constructor replaces this with the caller's list. That same list object is handed to the
     * adapter, so flag changes made here appear after notifyDataSetChanged.
     */
    public List<QueryMyRoomPeopleResponse.DataList> members = new ArrayList<QueryMyRoomPeopleResponse.DataList>();

    public Context context;
    public PeopleAdapter adapter;

    public ImageView clearImgV;
    /**
     * The member marked at start, and the result on confirm when nothing is selected.
     */
    public QueryMyRoomPeopleResponse.DataList initialMember;

    public RoomMemberDialog(Context context,
                            QueryMyRoomPeopleResponse.DataList currentOwner,
                            List<QueryMyRoomPeopleResponse.DataList> members,
                            int roomType) {
        super(context);
        this.context = context;
        this.members = members;
        this.initialMember = currentOwner;
        initViews();
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Used by the focus and typing handlers; it refreshes the adapter only once the adapter
     * exists.
     */
    public final void clearSelections() {
        for (int i = 0; i < members.size(); i++) {
            members.get(i).setSelItem(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public final void initViews() {
        setContentView(R.layout.item_sel_room_member);
        ClearableEditText clearableEditText =(ClearableEditText) findViewById(R.id.clearableEdit);
        clearImgV = (ImageView) findViewById(R.id.clearImgV);
        TextView cancelTV = (TextView) findViewById(R.id.cancelTV);
        TextView getConfirmTV = (TextView) findViewById(R.id.getConfirmTV);
        RecyclerView membersRecycler = (RecyclerView) findViewById(R.id.membersRecycler);

        // Gaining focus shows the clear icon and deselects every member; losing focus hides the
        // icon.
        clearableEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    clearImgV.setVisibility(View.VISIBLE);
                    clearSelections();
                } else {
                    clearImgV.setVisibility(View.INVISIBLE);
                }
            }
        });

        clearableEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted. Typing "a" gives count 1 and
                // clears selections, while a backspace gives count 0 and before 1, which hides the
                // icon.
                if (count > 0) {
                    clearImgV.setVisibility(View.VISIBLE);
                    clearSelections();
                } else if (count <= 0) {
                    clearImgV.setVisibility(View.INVISIBLE);
                }
                Log.v("==onTextChanged==", "=="+count+"===sta=="+start+"===be=="+before);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        // Items are compared to the starting member by getId(). When no starting member is given,
        // the flags are left as they arrived in the list.
        for (int i = 0; i < members.size(); i++) {
            QueryMyRoomPeopleResponse.DataList item = members.get(i);
            if (initialMember != null) {
                if (item.getId() == initialMember.getId()) {
                    item.setSelItem(true);
                } else {
                    item.setSelItem(false);
                }
            }
        }

        // adapter is null on this single call from the constructor, so the layout manager and
        // adapter are set up once. The dialog itself receives item taps through onItemClick.
        if (adapter == null) {
            membersRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new PeopleAdapter(context, members, R.layout.item_rg_sel2);
            adapter.setOnItemClickListener(this);
            membersRecycler.setAdapter(adapter);
        }

        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getConfirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed even when no listener is set.
                dismiss();

                if (selectionListener != null) {
                    // Starts from the initial member and takes the last flagged item; onItemClick
                    // leaves at most one item flagged.
                    QueryMyRoomPeopleResponse.DataList member = initialMember;
                    for (QueryMyRoomPeopleResponse.DataList data : members) {
                        if (data.isSelItem()) {
                            member = data;
                        }
                    }

                    // Non-blank search text is written as the update name onto the chosen member,
                    // which is an object in the shared list. If nothing is chosen, it goes onto a
                    // new empty entry instead. With blank text and no member, null is reported.
                    if(!TextUtils.isEmpty(clearableEditText.getText().toString().trim())){
                        if(member != null){
                            member.setUpdateName(clearableEditText.getText().toString().trim());
                        }else{
                            member = new QueryMyRoomPeopleResponse.DataList();
                            member.setUpdateName(clearableEditText.getText().toString().trim());
                        }

                    }

                    selectionListener.onMemberSelected(member, true);
                }
            }
        });
    }


    /**
     * x and y are not used. The window becomes a full-width, white, bottom-aligned panel with no
     * decor padding and the popup animation. Failures are only printed.
     */
    public void applyWindowLayout(int x, int y) {
        try {
            if (window == null) {
                window = getWindow();
            }
            window.setWindowAnimations(R.style.PopupWindowAnimation);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);

            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setBackgroundColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showAt(int x, int y) {
        applyWindowLayout(x, y);
        setCanceledOnTouchOutside(false);
        show();
    }


    /**
     * Tapping an item toggles it and clears every other item. For example, with A, B and C and B
     * selected, tapping C selects only C. Tapping C again leaves none selected, so confirm falls
     * back to the initial member. Out-of-range positions are ignored.
     */
    @Override
    public void onItemClick(int pos) {
        if (pos >= 0 && pos < members.size()) {
            for (int i = 0; i < members.size(); i++) {
                QueryMyRoomPeopleResponse.DataList item = members.get(i);
                if (i == pos) {
                    // Runs only for the tapped row and hides the search box's clear icon.
                    clearImgV.setVisibility(View.INVISIBLE);
                    item.setSelItem(!item.isSelItem());
                } else {
                    item.setSelItem(false);
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * This dialog always passes completed as true, and member may be null as described at confirm.
     */
    public interface SelectionListener {
        void onMemberSelected(QueryMyRoomPeopleResponse.DataList member, boolean completed);
    }

}
