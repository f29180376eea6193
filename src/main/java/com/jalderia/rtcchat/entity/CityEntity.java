/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.jalderia.rtcchat.entity;

public class CityEntity {
}
