/*
 * Supplies one ViewPager page per title, each inflated from pager_room_list. A page holds a card
 * for selectedPerson, shown only on page 0, and a vertical list whose rows come from one
 * RoomPeopleAdapter shared by every page. Whether the list or the empty view appears depends on
 * the size of persons and, on page 0, on selectedPerson. These fields are read only when a page is
 * built. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page
 * with their current values.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房间Adapter
 */
public class RoomPersonPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Only its size is read here, to choose between the list and the empty view; the rows
     * themselves come from personAdapter.
     */
    public ArrayList<QueryMyRoomPeopleResponse.DataList> persons = new ArrayList<>();
    public PersonClickListener clickListener;
    /**
     * Read when a page is built and again at each card tap. A null value leaves the card with the
     * layout's defaults, and on page 0 with no persons it shows the empty view.
     */
    public QueryMyRoomPeopleResponse.DataList selectedPerson;
    /**
     * One instance is attached to the RecyclerView of every page.
     */
    public RoomPeopleAdapter personAdapter;
    public interface PersonClickListener {
        void onPersonClick(QueryMyRoomPeopleResponse.DataList entity);
    }
    public void setClickListener(PersonClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * 构造
     *
     * @param context 上下文
     * @param titles  标题
     */
    public RoomPersonPagerAdapter(Context context, ArrayList<String> titles, ArrayList<QueryMyRoomPeopleResponse.DataList> persons,RoomPeopleAdapter personAdapter) {
        this.context = context;
        this.titles = titles;
        this.personAdapter = personAdapter;
        this.persons = persons;
    }
    @Override
    public int getCount() {
        return titles.size();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside titles throws IndexOutOfBoundsException, and a null or empty title
        // becomes an empty string.
        String title = titles.get(position);
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        return title;
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells ViewPager to destroy and rebuild each page on notifyDataSetChanged,
        // which is how new values of selectedPerson and persons reach the screen.
        return PagerAdapter.POSITION_NONE;
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate = View.inflate(context, R.layout.pager_room_list, null);
        ConstraintLayout iv_my_person_layout=(ConstraintLayout) inflate.findViewById(R.id.iv_my_person_layout);
        TextView person_name_profile=(TextView)inflate.findViewById(R.id.person_name_profile);
        Log.v("RoomPerson","==POSITION=="+position);
        ImageView person_img = (ImageView)inflate.findViewById(R.id.person_img);
        TextView person_name = (TextView)inflate.findViewById(R.id.person_name);
        TextView person_icon_img = (TextView)inflate.findViewById(R.id.person_icon_img);
        TextView person_cancel_img = (TextView)inflate.findViewById(R.id.person_cancel_img);
        // bindPersonView clears its text.
        TextView person_cancel_img1 = (TextView)inflate.findViewById(R.id.tv_visitor_type_value);
        TextView end_date = (TextView)inflate.findViewById(R.id.end_date);
        // The card is filled on every page, even on pages where it is hidden below.
        bindPersonView(person_img,person_name,person_icon_img,person_cancel_img,person_cancel_img1,end_date);
        RecyclerView person_recycler_view=(RecyclerView)inflate.findViewById(R.id.person_recycler_view);
        RelativeLayout person_empty_layout=(RelativeLayout)inflate.findViewById(R.id.person_empty_layout);
        // Example: with persons empty and selectedPerson set, page 0 shows only the card and no
        // empty view, while page 1 shows the empty view.
        if(position==0) {
            iv_my_person_layout.setVisibility(View.VISIBLE);
            if(persons.size()>0){
                person_name_profile.setVisibility(View.VISIBLE);
                person_recycler_view.setVisibility(View.VISIBLE);
                person_empty_layout.setVisibility(View.GONE);
            }else{
                person_name_profile.setVisibility(View.GONE);
                person_recycler_view.setVisibility(View.GONE);
                if(selectedPerson==null){
                    person_empty_layout.setVisibility(View.VISIBLE);
                }else{
                    person_empty_layout.setVisibility(View.GONE);
                }
            }
        }else{
            iv_my_person_layout.setVisibility(View.GONE);
            person_name_profile.setVisibility(View.GONE);
            if(persons.size()>0){
                person_recycler_view.setVisibility(View.VISIBLE);
                person_empty_layout.setVisibility(View.GONE);
            }else{
                person_recycler_view.setVisibility(View.GONE);
                person_empty_layout.setVisibility(View.VISIBLE);
            }
        }
        person_recycler_view.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // Each page is a fresh inflation, so this decoration is added once per RecyclerView and
        // does not stack up when pages are rebuilt.
        person_recycler_view.addItemDecoration(new DividerItemDecoration2(context,25, Color.parseColor("#F5F5F5")));
        person_recycler_view.setAdapter(personAdapter);
        //设置我的点击
        iv_my_person_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    clickListener.onPersonClick(selectedPerson);
                }
            }
        });
        // The view must be added to the container before it is returned, because the returned view
        // is the key that isViewFromObject matches.
        container.addView(inflate);
        return inflate;
    }
    /**
     *    绑定用户信息
     * */
    public final void bindPersonView(ImageView person_img,TextView person_name,TextView person_icon_img,TextView person_cancel_img,TextView person_cancel_img1,TextView end_date){
        // With no selected person nothing is written, so the views keep the content the layout
        // gives them.
        if(selectedPerson ==null){
            return;
        }
        // An empty user_type counts as "0", which matches no case, so the label stays empty and
        // the badge background is unchanged. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        String memberType = TextUtils.isEmpty(selectedPerson.getUser_type()) ? "0" : selectedPerson.getUser_type();
        int personType=    Integer.valueOf(memberType);
        String personName="";
        switch (personType) {
            case 1:
                personName="业主";
                person_icon_img.setBackgroundResource(R.drawable.orange_bg_ic);
                break;
            case 2:
                personName="家人";
                person_icon_img.setBackgroundResource(R.drawable.blue_bg_ic);
                break;
            case 3:
                personName="租客";
                person_icon_img.setBackgroundResource(R.drawable.cyan_bg_ic);
                break;
            case 4:
                personName="访客";
                person_icon_img.setBackgroundResource(R.drawable.pink_bg_ic);
                break;
        }
        if (!TextUtils.isEmpty(selectedPerson.getPicture())){
            // The picture field is a JSON array of RecordOssUrl entries, and only the first
            // entry's picUrl is used. Without a usable URL the image view is left as it is.
            List<RecordOssUrl> recordOssUrls = JSON.parseArray(selectedPerson.getPicture(), RecordOssUrl.class);
            if (recordOssUrls != null && recordOssUrls.size() > 0){
                RecordOssUrl recordOssUrl = recordOssUrls.get(0);
                if (recordOssUrl != null && !TextUtils.isEmpty(recordOssUrl.getPicUrl())){
                    GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(recordOssUrl.getPicUrl());
                    // The default head image serves as both the placeholder and the error image,
                    // and the result is cropped to a circle.
                    request.placeholder(R.drawable.user_head_default_ic);
                    request.skipMemoryCache(false);
                    request.error(R.drawable.user_head_default_ic);
                    request.circleCrop();
                    request.into(person_img);
                }
            }
        }
        person_name.setText(selectedPerson.getUser_name());
        person_icon_img.setText(personName);
        person_cancel_img1.setText("");
        end_date.setText(selectedPerson.getEnd_time());
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
