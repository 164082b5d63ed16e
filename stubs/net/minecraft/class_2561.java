// Stand-in for Minecraft's Text: a literal, or a key shown in the loaded en_us text.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
    Map<String, String> LANG = new HashMap<>();

    String getString();

    static class_5250 method_43473() { return method_43470(""); }
    static class_5250 method_43470(String literal) { return new class_5250(literal, false); }
    static class_5250 method_43471(String key) { return new class_5250(key, true); }
}
