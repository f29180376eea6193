/*
 * Holds six integer resource identifiers as compile-time constants that Java inlines into readers.
 * The values are distinct but not consecutive, jumping from 2131296258 to 2131296261.
 */
package com.jalderia.common.resources;

public final class R$integer {
        public R$integer() {
        }

        public static final int abc_config_activityDefaultDur = 2131296256;
        public static final int abc_config_activityShortDur = 2131296257;
        public static final int animation_default_duration = 2131296258;
        public static final int cancel_button_image_alpha = 2131296261;
        public static final int config_tooltipAnimTime = 2131296262;
        public static final int status_bar_notification_info_maxnum = 2131296271;
    }
