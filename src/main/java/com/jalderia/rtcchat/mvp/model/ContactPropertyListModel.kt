/*
 * Supplies the residential list for the contact-property screen. It obtains the OwnerApi Retrofit
 * service from the repository manager and returns its queryResidentialListByPhone Observable
 * unchanged. The presenter subscribes to that Observable and adds threading and retry.
 */
package com.jalderia.rtcchat.mvp.model

import android.app.Application
import app.core.chat.mvp.contract.IContactPropertyListModel
import app.network.api.OwnerApi
import com.jalderia.common.integration.RepositoryManager
import com.jalderia.common.mvp.BaseModel
import com.jalderia.rtcchat.mvp.model.entity.request.ResidentialListByPhoneRequest
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 类描述：联系物业模型层
 */
public class ContactPropertyListModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager), IContactPropertyListModel {
	@Inject
	lateinit var gson: Gson

	@Inject
	lateinit var application: Application

	/**
	 * No request is sent until someone subscribes; threading, retry and error handling are left to
	 * the subscriber.
	 */
	override fun fetchResidentialList(request: ResidentialListByPhoneRequest): Observable<ResidentialListByPhoneResonse> {
		val result = mRepositoryManager.obtainRetrofitService(OwnerApi::class.java)
				.queryResidentialListByPhone(request)
		return result
	}

	override fun onDestroy() {
		super.onDestroy()
	}
}
