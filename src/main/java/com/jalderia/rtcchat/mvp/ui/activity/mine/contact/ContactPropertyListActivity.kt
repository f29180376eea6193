/*
 * Lists the properties linked to the signed-in user's phone number and dials one when tapped.
 * initData creates mDataList, requests the list from the presenter, then builds the title bar and
 * the RecyclerView. The presenter later calls showResidentialList, which refills mDataList and
 * refreshes the adapter. updateEmptyState switches between the list and an empty placeholder based
 * on mDataList's size.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.contact

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.core.chat.di.component.DaggerContactPropertyListComponent
import app.di.module.ContactPropertyModule
import app.mvp.contract.ContactPropertyListRepository
import app.core.chat.mvp.ui.adapter.ContactPropertyListAdapter
import app.notification.UserPrefs
import com.jess.arms.di.component.AppComponent
import app.core.common.event.EventBusUtil
import app.core.common.util.NetworkUtils
import app.util.ToastUtils
import app.modules.common.recycler.listener.OnItemClickListener
import com.jalderia.common.base.BaseActivity
import com.jalderia.rtcchat.R
import com.jalderia.rtcchat.mvp.model.entity.request.ResidentialListByPhoneRequest
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse
import com.jalderia.rtcchat.mvp.presenter.ContactPropertyListPresenter

/**
 * 类描述：联系物业列表
 */
public class ContactPropertyListActivity : BaseActivity<ContactPropertyListPresenter>(), ContactPropertyListRepository, OnItemClickListener {

	lateinit var layoutManager: LinearLayoutManager

	lateinit var adapter: ContactPropertyListAdapter
	/**
	 * Passed to the adapter and refilled in place by showResidentialList; its size decides the
	 * empty state and bounds onItemClick.
	 */
	lateinit var mDataList: MutableList<ResidentialListByPhoneResonse.DataList>

	override fun registerEventBus() {
		EventBusUtil.register(this)
	}

	override fun unregisterEventBus() {
		EventBusUtil.unregister(this)
	}

	override fun getLayoutId(savedInstanceState: Bundle?): Int {
		return R.layout.activity_contact_property_list
	}

	override fun initView(savedInstanceState: Bundle?) {

	}

	override fun initData(savedInstanceState: Bundle?) {
		mDataList = ArrayList()
		// mDataList must exist before this call because the response callbacks read it.
		// observeOn(mainThread) delivers the response in a later main-thread message, after
		// initRecyclerView has assigned adapter.
		mPresenter!!.requestResidentialList(ResidentialListByPhoneRequest(UserPrefs.getInstance().getUserPhone(applicationContext)));
		initTitleBar();
		initRecyclerView();
	}

	override fun setupActivityComponent(appComponent: AppComponent) {
		DaggerContactPropertyListComponent.builder()
				.setAppComponent(appComponent)
				.module(ContactPropertyModule(this))
				.build()
				.inject(this)
	}

	override fun goBack() {
		finish()
	}

	public fun refreshAdapter() {
		adapter.notifyDataSetChanged()
	}

	/**
	 * Only code 0 with a non-empty data.dataList changes the list. A null response, missing data
	 * or an empty list only re-check the empty state against the current mDataList. Any other code
	 * shows the server message as a toast.
	 */
	override fun showResidentialList(resonse: ResidentialListByPhoneResonse?) {

		//  1、判空
		if (resonse == null) {
			updateEmptyState()
			return
		}

		//  2、判断code
		val responseCode = resonse.code
		if (responseCode == 0) { // 获取成功

			//  3、判空
			if (null == resonse.data) {
				updateEmptyState()
				return
			}
			if (null == resonse.data.dataList) {
				updateEmptyState()
				return
			}
			if (resonse.data.dataList.size <= 0) {
				updateEmptyState()
				return
			}

			// 4、刷新页面
			this.mDataList.clear()
			val thePropertyListCount = resonse.data.dataList.size
			for (index in 0 until thePropertyListCount) {
				val data = resonse.data.dataList[index]
				this.mDataList.add(data)
			}

			// Runs after the copy, so for example 3 returned entries give size 3, which shows the
			// list and hides the placeholder.
			updateEmptyState()
			refreshAdapter()
		} else { // 获取失败
			val message = resonse.message
			ToastUtils.show(if (TextUtils.isEmpty(message)) "" else message)
		}
	}

	/**
	 * If the index is out of range or the telephone is blank, thePhone stays empty and the dialer
	 * still opens, with no number.
	 */
	override fun onItemClick(index: Int) {
		var thePhone: String = ""
		if (index >= 0 && index < mDataList.size) {
			val data = mDataList.get(index)
			if (!TextUtils.isEmpty(data.telephone)) {
				thePhone = data.telephone
			}
		}
		mPresenter!!.callPhone(thePhone)
	}

	fun initTitleBar() {
		// 设置标题
		val tvTitle: TextView = findViewById(R.id.tv_title_name)
		tvTitle.setText("联系物业列表")

		// 点击返回按钮
		val ibBack: ImageButton = findViewById(R.id.ib_back)
		ibBack.setOnClickListener(View.OnClickListener {
			finish()
		})

		// mDataList is still empty here, so going offline at startup shows the placeholder at
		// once.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			updateEmptyState()
		}
	}

	/**
	 * A size above 0 shows both divider lines and the list and hides the placeholder icon and
	 * text; otherwise it does the reverse.
	 */
	fun updateEmptyState() {
		if (mDataList.size > 0) {
			val viewLineTop: View = findViewById(R.id.view_line_top)
			viewLineTop.setVisibility(View.VISIBLE)
			val viewLineBottom: View = findViewById(R.id.view_line_bottom)
			viewLineBottom.setVisibility(View.VISIBLE)
			val rcvList: RecyclerView = findViewById(R.id.rcv_list)
			rcvList.setVisibility(View.VISIBLE)

			val icNotContactProperty: ImageView = findViewById(R.id.ic_not_contact_property)
			icNotContactProperty.setVisibility(View.GONE)
			val icNotContactPropertyValue: TextView = findViewById(R.id.ic_not_contact_property_value)
			icNotContactPropertyValue.setVisibility(View.GONE)
		} else {
			val viewLineTop: View = findViewById(R.id.view_line_top)
			viewLineTop.setVisibility(View.GONE)
			val viewLineBottom: View = findViewById(R.id.view_line_bottom)
			viewLineBottom.setVisibility(View.GONE)
			val rcvList: RecyclerView = findViewById(R.id.rcv_list)
			rcvList.setVisibility(View.GONE)

			val icNotContactProperty: ImageView = findViewById(R.id.ic_not_contact_property)
			icNotContactProperty.setVisibility(View.VISIBLE)
			val icNotContactPropertyValue: TextView = findViewById(R.id.ic_not_contact_property_value)
			icNotContactPropertyValue.setVisibility(View.VISIBLE)
		}
	}

	fun initRecyclerView() {
		// This activity is the click listener, so a tapped row reaches onItemClick with its index.
		adapter = ContactPropertyListAdapter(this, this.mDataList, R.layout.item_contact_property_list);
		adapter.setOnItemClickListener(this)

		layoutManager = LinearLayoutManager(this)
		val rcvList: RecyclerView = findViewById(R.id.rcv_list)
		rcvList.setLayoutManager(layoutManager)
		val mRecyclerView: RecyclerView = findViewById(R.id.rcv_list)
		mRecyclerView.setAdapter(adapter)
		val mRecyclerView1: RecyclerView = findViewById(R.id.rcv_list)
		mRecyclerView1.setHasFixedSize(true)
		// The cast holds for the default item animator; any animator that is not a
		// SimpleItemAnimator would throw ClassCastException here.
		val listAnimator: RecyclerView = findViewById(R.id.rcv_list)
		((listAnimator.getItemAnimator()) as SimpleItemAnimator).setSupportsChangeAnimations(false);
	}
}
