package app.mvp.contract;

import e.c.a.n.f_2;

/**
 * Declares no methods of its own and only carries the f_2 supertype.
 */
public interface BaseComplaintView extends f_2 {

}
