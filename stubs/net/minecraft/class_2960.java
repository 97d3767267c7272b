// Stand-in for Minecraft's Identifier.
package net.minecraft;

/**
 * Adds no namespace and checks nothing, unlike Minecraft.
 */
public final class class_2960 {
  private final String id;

  public class_2960(String id) { this.id = id; }

  public String toString() { return id; }
  public boolean equals(Object other) { return other instanceof class_2960 && other.toString().equals(id); }
  public int hashCode() { return id.hashCode(); }
}
