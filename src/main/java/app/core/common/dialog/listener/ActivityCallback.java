package app.core.common.dialog.listener;

import app.core.common.ladder.listener.CallLadderListener;

/**
 * A screen that can be told the outcome of the prompts it opens.
 */
public interface ActivityCallback extends CallLadderListener {
}
