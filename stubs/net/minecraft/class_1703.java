// Stand-in for Minecraft's ScreenHandler: a menu of slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 { public final List<class_1735> slots = new ArrayList<>(); }
