/*
 * Empty contract: the SelImage model only inherits BaseModel2.
 */
package app.ladder.contract;

import app.core.base.mvp.BaseModel2;

public interface SelImageModelContract extends BaseModel2 {

}
