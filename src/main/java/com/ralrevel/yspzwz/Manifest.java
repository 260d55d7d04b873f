/*
 * Declares a permission-name string constant, nested inside a permission holder class.
 */
package com.ralrevel.yspzwz;

public final class Manifest {
  public static final class permission {
    public static final String READ = "me.example.READ";
  }
}
