// Stand-in of Minecraft's text component; with no language loaded, a translatable text reads as its key.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }

    static Component translatable(String key) {
        return () -> key;
    }
}
