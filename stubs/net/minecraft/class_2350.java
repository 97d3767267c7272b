// Stand-in for Minecraft's Direction: field_11033 is DOWN, field_11036 is UP.
package net.minecraft;

public enum class_2350 { field_11033, field_11036, NORTH, SOUTH, WEST, EAST }
