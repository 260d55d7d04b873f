/*
 * An empty class with no fields or methods, so only its type can carry meaning.
 */
package com.ralrevel.yspzwz.event;

public class XinyonghuEvent {
}
