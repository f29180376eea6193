/*
 * Declares no fields or methods, so it carries no data of its own.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class LoginEntity {
}
