/*
 * Holds one help item name. It starts as an empty string, so the getter returns "" rather than
 * null unless null is passed in.
 */
package com.jalderia.common.entity;

/**
 * 选择使用帮助实体实体类
 */

public class UseHelpEntity {

    public String useHelpItemName = "";


    public String getUseHelpItemName() {
        return useHelpItemName;
    }

    public void setUseHelpItemName(String useHelpItemName) {
        this.useHelpItemName = useHelpItemName;
    }

    public UseHelpEntity() {
    }

    public UseHelpEntity(String useHelpItemName) {
        this.useHelpItemName = useHelpItemName;
    }
}
