package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

/**
 * Contract of models that make no requests.
 */
public interface CommonContract {

    /**
     * Extends BaseModel2 alone and declares no request methods.
     */
    interface Model extends BaseModel2 {
    }
}
