/*
 * View callback that receives a list of help entries.
 */
package app.mvp.contract;

import com.jalderia.common.entity.UseHelpEntity;

import java.util.List;

import app.core.framework.mvp.BaseView;

public interface UseHelpView extends BaseView {

    void showUseHelp(List<UseHelpEntity> useHelpEntities);
}
