/*
 * Declares nothing beyond BaseModel2, so any BaseModel2 implementation satisfies it.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

public interface TenantBaseModel extends BaseModel2 {

}
