/*
 * Declares an empty type with no fields or methods, so only its class identity can carry meaning.
 */
package com.ralrevel.yspzwz.event;

public class ZhifuEvent {
}
