// Stand-in of the game's start: loads a mod into the stand-in Minecraft and Forge, then starts the server.
package standin;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Launcher {
    // One game runs per JVM, so a second call returns the running server.
    public static synchronized MinecraftServer launch(String modClassName) throws Exception {
        if (ServerLifecycleHooks.getCurrentServer() != null) return ServerLifecycleHooks.getCurrentServer();
        // Touching these loads the Items and Blocks classes before the mod's constructor runs.
        Items.AIR.asItem();
        Blocks.COAL_BLOCK.asItem();
        Class<?> modClass = Class.forName(modClassName);
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            context.getModEventBus().post(registry);
        }
        // Each tab's contents are built once at start in this stub, unlike the game, which
        // rebuilds them for the client.
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            BuiltInRegistries.CREATIVE_MODE_TAB.get(id).buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        }
        return new MinecraftServer();
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = launch(args[0]);
        String modid = Class.forName(args[0]).getAnnotation(Mod.class).value();
        System.out.println("Items:");
        BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.namespace().equals(modid)).forEach(id -> System.out.println("  " + id));
        System.out.println("Recipes:");
        for (RecipeHolder<?> holder : server.getRecipeManager().getRecipes()) {
            System.out.println("  " + holder.id() + " (" + BuiltInRegistries.RECIPE_TYPE.getKey(holder.value().getType()) + ")");
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            System.out.println("Tab " + id + ":");
            for (ItemStack stack : BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayItems()) {
                System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
            }
        }
    }
}
