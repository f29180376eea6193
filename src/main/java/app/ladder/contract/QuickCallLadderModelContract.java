/*
 * Model side of the quick-call contract. The presenter passes in a request and gets back an
 * Observable of the server response, which is the only call added to BaseModel2.
 */
package app.ladder.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

public interface QuickCallLadderModelContract extends BaseModel2 {

    Observable<QuickCallLadderByUserIdResponse> requestQuickCallLadder(QuickCallLadderByUserIdRequest quickCallLadderByUserIdRequest);
}
