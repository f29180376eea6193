/*
 * Empty contract: the ScanerCode model only inherits BaseModel2.
 */
package app.ladder.contract;

import app.core.base.mvp.BaseModel2;

public interface ScanerCodeModelContract extends BaseModel2 {
}
