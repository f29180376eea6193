/*
 * Supplies the help-detail screen with its step images and routes taps on those steps to the
 * screen that carries out the task. loadHelpImages picks one of seven builder methods by a numeric
 * help type and hands the resulting list to the view in a single call. navigateHelpItem takes a
 * type and a tapped position, then opens a screen or posts an event, and finally closes both help
 * screens. The builders and openRenterAuthorization only create objects or start activities, so
 * nothing is kept between calls.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.entity.UseHelpImageEntity;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.KeyAuthorizationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.DoorPasswordActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.MineRoomActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpDetailActivity;
import com.jalderia.rtcchat.R;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.ModelStub;
import app.mvp.contract.UseHelpImageView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter implementation for the use-help detail screen.
 */
public class UseHelpDetailPresenter
        extends BasePresenter<ModelStub, UseHelpImageView> {
    public RxErrorHandler errorHandler;
    public Application application;

    public UseHelpDetailPresenter(ModelStub model, UseHelpImageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns count entries, and indices 0 to 2 carry the three authorization step drawables.
     * Entries from index 3 on are still added but get no image set, so buildPlotImages(5) gives
     * three entries with drawables followed by two without. A count of zero or less skips the loop
     * and yields an empty list.
     */
    public final List<UseHelpImageEntity> buildPlotImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_authorization_one);
            } else if (i == 1) {
                entity.setImage(R.drawable.ic_authorization_two);
            } else if (i == 2) {
                entity.setImage(R.drawable.ic_authorization_three);
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Same scheme as the builder above but with four drawables at indices 0 to 3. loadHelpImages
     * asks for exactly four, so every entry it builds gets an image.
     */
    public final List<UseHelpImageEntity> buildPasswordImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_help_oepn_door_one);
            } else if (i == 1) {
                entity.setImage(R.drawable.ic_help_oepn_door_two);
            } else if (i == 2) {
                entity.setImage(R.drawable.ic_help_oepn_door_three);
            } else if (i == 3) {
                entity.setImage(R.drawable.ic_help_oepn_door_four);
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Three drawables at indices 0 to 2, requested with a count of three by loadHelpImages, so
     * each entry is given an image.
     */
    public final List<UseHelpImageEntity> buildAuthImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_help_apply_key_one);
            } else if (i == 1) {
                entity.setImage(R.drawable.ic_help_apply_key_two);
            } else if (i == 2) {
                entity.setImage(R.drawable.ic_help_apply_key_three);
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Only index 0 gets a drawable. The three single-image builders below follow the same pattern,
     * and loadHelpImages calls each of these four with a count of one.
     */
    public final List<UseHelpImageEntity> buildMineImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_help_houses_one);
            }
            list.add(entity);
        }
        return list;
    }

    public final List<UseHelpImageEntity> buildDoorBearImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_help_regain_one);
            }
            list.add(entity);
        }
        return list;
    }

    public final List<UseHelpImageEntity> buildRoomImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_help_call_user_one);
            }
            list.add(entity);
        }
        return list;
    }

    public final List<UseHelpImageEntity> buildKeyImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_help_contact_property_one);
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Builds a fresh list on every call and passes it to the view even when type matches no case,
     * so an unknown type hands over an empty list. Types 0 to 6 each map to one builder, with a
     * count equal to the number of drawables that builder assigns; for example, type 2 yields four
     * password-step entries.
     */
    public void loadHelpImages(int type) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        switch (type) {
            case 1:
                list.addAll(buildPlotImages(3));
                break;
            case 2:
                list.addAll(buildPasswordImages(4));
                break;
            case 0:
                list.addAll(buildAuthImages(3));
                break;
            case 3:
                list.addAll(buildMineImages(1));
                break;
            case 5:
                list.addAll(buildRoomImages(1));
                break;
            case 4:
                list.addAll(buildDoorBearImages(1));
                break;
            case 6:
                list.addAll(buildKeyImages(1));
                break;
            default:
                break;
        }
        mRootView.showUseHelpImages(list);
    }

    /**
     * Routes a tap on a step of the given help type. Positions outside the listed cases, and types
     * 5, 6 or any other value, start nothing but still reach the closing calls at the end. ctx is
     * used only by the two renter-authorization cases.
     */
    public void navigateHelpItem(Context ctx, int type, int position) {
        switch (type) {
            case 0:
                if (position == 0) {
                    AppManager.getInstance().startActivity(SelectPlotActivity.class);
                } else if (position == 2) {
                    AppManager.getInstance().startActivity(SelectPlotActivity.class);
                }
                break;
            case 1:
                if (position == 0) {
                    openRenterAuthorization(3, ctx);
                } else if (position == 1) {
                    openRenterAuthorization(2, ctx);
                } else if (position == 2) {
                    AppManager.getInstance().startActivity(KeyAuthorizationActivity.class);
                }
                break;
            case 2:
                if (position == 0) {
                    // Instead of starting an activity, this case posts the plain string "doorBear"
                    // on the default EventBus, so its effect depends on subscribers registered for
                    // String events.
                    EventBus.getDefault().post("doorBear");
                } else if (position == 1) {
                    AppManager.getInstance().startActivity(DoorPasswordActivity.class);
                }
                break;
            case 3:
                if (position == 0) {
                    AppManager.getInstance().startActivity(MineRoomActivity.class);
                }
                break;
            case 4:
                if (position == 0) {
                    AppManager.getInstance().startActivity(MineAuthorizationActivity.class);
                }
                break;
            default:
                break;
        }
        // Runs after every branch, including those that started nothing, so both the help list and
        // the help detail activities are asked to finish once a step is tapped.
        AppManager.getInstance().killActivity(UseHelpActivity.class);
        AppManager.getInstance().killActivity(UseHelpDetailActivity.class);
    }

    /**
     * Starts the renter-and-visitor screen with an int extra under "authorization_type".
     * navigateHelpItem passes 3 for position 0 and 2 for position 1. A null ctx returns without
     * starting anything, because the Intent needs a Context.
     */
    public final void openRenterAuthorization(int type, Context ctx) {
        if (ctx == null) {
            return;
        }
        Intent intent = new Intent(ctx, RenterAndVisitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("authorization_type", type);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }
}
