// Stand-in for Minecraft's Entity: a world and a position.
package net.minecraft;

public class class_1297 {
  public class_1937 field_6002;
  public double x, y, z;

  public class_1297(class_1937 world, double x, double y, double z) {
    this.field_6002 = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  // The stand-in entity keeps no data of its own in tags.
  public void method_5749(class_2487 tag) {}
  public void method_5652(class_2487 tag) {}
  public class_2338 method_24515() { return new class_2338((int) x, (int) y, (int) z); }
  public class_243 method_19538() { return new class_243(x, y, z); }
  public double method_23317() { return x; }
  public double method_23318() { return y; }
  public double method_23321() { return z; }

  public double method_5649(double x, double y, double z) {
    return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
  }
}
