// The start: the host's part around the mod, printing what the player sees. Arguments: bronze, silver, gold coins.
import com.glisco.numismaticoverhaul.ModComponents;
import com.glisco.numismaticoverhaul.currency.CurrencyHelper;
import com.glisco.numismaticoverhaul.item.CoinItem;
import com.lanvetro.numismaticheesepurse.NumismaticCheesePurse;
import com.lanvetro.numismaticheesepurse.client.AutoCollectButton;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Runs the host's side around the mod: it sets up one player, opens the inventory screen, presses
 * the mod's button and ticks the server, printing the button and both purses after each step.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        FabricLoader.start(); // before any Minecraft class loads, so that the mixin is woven into it
        Steps.run(args);
    }

    static class Steps {
        /**
         * One player is shared by run and show, and show reads this player's UUID, purse and
         * inventory after each step.
         */
        static final class_3222 player = new class_3222("Steve");

        static void run(String[] args) {
            MinecraftServer server = new MinecraftServer();
            CoinItem[] coins = {CoinItem.BRONZE, CoinItem.SILVER, CoinItem.GOLD};
            // Each argument is a coin count in the order bronze, silver, gold. A fourth argument
            // runs past the coins array and throws, and a non-number throws NumberFormatException.
            for (int i = 0; i < args.length; i++)
                player.inventory.stacks.add(new class_1799(coins[i], Integer.parseInt(args[i])));
            // The player is put on the server's online list before any tick, so the tick listener
            // finds them when moving coins.
            server.method_3760().method_14571().add(player);
            // join records Steve as this client's player, which ClientPlayNetworking.send hands to
            // the server receiver, and then fires the JOIN listeners.
            ClientPlayNetworking.join(player);

            class_490 screen = new class_490(player.inventory);
            // open sets the size and runs init, which builds the children. At 427x240 the button
            // is drawn 12x12 at (152, 46).
            screen.open(427, 240);
            // The cast holds while the mod's button is the screen's first child.
            AutoCollectButton button = (AutoCollectButton) screen.children().get(0);
            show("Steve joins and opens the inventory at 427x240", button);
            button.press();
            show("Button pressed", button);
            // Coins move into the purse on the tenth tick. For example, arguments 5 2 1 leave a
            // purse of 5 + 200 + 10000 = 10205.
            for (int i = 0; i < 10; i++) server.tick();
            show("Server ticked 10 times", button);
            // A second press turns collecting off for Steve, and the purse keeps what was already
            // moved.
            button.press();
            show("Button pressed again", button);
        }

        static void show(String step, AutoCollectButton button) {
            class_332 context = new class_332();
            // render records draws into a context that does not paint. draws.get(0) is the button
            // texture with its position and size, and a missing texture file throws
            // IllegalStateException.
            button.render(context, 0, 0, 0f);
            // getMoneyInInventory is called with false, so it only counts the inventory coins and
            // takes nothing out.
            System.out.println(step + ":\n  button "
                    + context.draws.get(0) + ", tooltip \"" + button.tooltip().message().getString() + "\"\n  server collects for Steve: "
                    + NumismaticCheesePurse.AUTO_COLLECT_PLAYERS.contains(player.method_5667()) + ", purse "
                    + ModComponents.CURRENCY.get(player).getValue() + ", inventory coins worth "
                    + CurrencyHelper.getMoneyInInventory(player, false));
        }
    }
}
