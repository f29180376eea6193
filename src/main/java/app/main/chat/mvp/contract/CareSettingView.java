package app.main.chat.mvp.contract;

import app.mvp.contract.ViewBase;

/**
 * View of the care settings screen; it shows only its layout.
 */
public interface CareSettingView extends ViewBase {
}
