/*
 * Model contract with one call that queries the owner's active scan code; DoorModel declares the
 * same method.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import app.core.base.mvp.BaseModel2;
import io.reactivex.Observable;

public interface ScanCodeModel extends BaseModel2 {
    Observable<QueryOwnerActiveScanCodeResponse> queryScanCode(QueryOwnerActiveScanCodeRequest request);
}
