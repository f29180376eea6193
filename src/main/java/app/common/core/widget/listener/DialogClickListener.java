package app.common.core.widget.listener;

/**
 * Told which button of a CommonDialog was pressed.
 */
public interface DialogClickListener {

    /**
     * confirmed is passed on exactly as the dialog reports it.
     */
    void onDialogClick(boolean confirmed);
}
