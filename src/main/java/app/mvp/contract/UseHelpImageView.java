/*
 * View callback that receives a list of help image entities to display.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.entity.UseHelpImageEntity;

import java.util.List;

import app.core.framework.mvp.BaseView;

public interface UseHelpImageView extends BaseView {
    void showUseHelpImages(List<UseHelpImageEntity> useHelpImageEntities);
}
