package app.modules.common.recycler.listener;

import lib.core.common.view.callback.EventBusAware;

/**
 * Told which row of a list was tapped; the adapters take it wherever they take an EventBusAware.
 */
public interface OnItemClickListener extends EventBusAware {
}
