package app.mvp.contract;

import e.c.a.n.c_2;

/**
 * Declares no methods of its own and only carries the c_2 supertype.
 */
public interface BaseUserApi extends c_2 {

}
