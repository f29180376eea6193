/*
 * Adds nothing to BaseView, so any BaseView implementation satisfies it.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

public interface TenantBaseView extends BaseView {

}
