/*
 * Empty contract extending BaseModel2; it adds no methods of its own.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

public interface DoorPresenterMarker extends BaseModel2 {
}
