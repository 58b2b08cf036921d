/*
 * Container menu for a crucible held in either hand. It has nine crucible slots in a 3×3 grid,
 * then the player's 27 main inventory slots and 9 hotbar slots, so menu indices 0–8 are the
 * crucible's, 9–35 the main inventory and 36–44 the hotbar. Opening copies the stored contents
 * into the slots, and shift-clicks move stacks between the crucible range and the rest. Closing on
 * the server writes the slot stacks back into the held crucible's data component. The menu stays
 * open only while a crucible is held.
 */
package net.kc.basicinnovations.screen;

import java.util.ArrayList;
import java.util.List;

import net.kc.basicinnovations.item.ModDataComponents;
import net.kc.basicinnovations.item.custom.CrucibleItem;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class CrucibleMenu extends AbstractContainerMenu {
    private static final int CRUCIBLE_SLOTS = 9;

    // Slots 0 to 8 are the crucible's, filled from the held crucible into this menu's own handler
    public CrucibleMenu(int pContainerId, Inventory inv, IItemHandler handler, DataSlot data) {
        super(ModMenuTypes.CRUCIBLE_MENU.get(), pContainerId);

        // A crucible without the contents component, or no held crucible at all, gives an empty
        // list and so nine empty slots.
        List<ItemStack> contents = getHeldCrucible(inv.player).getOrDefault(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.of());
        for (int i = 0; i < CRUCIBLE_SLOTS; ++i) {
            // Column is i % 3 and row is i / 3, 18 pixels apart, so slot 4 sits at x = 62 + 18 =
            // 80, y = 17 + 18 = 35. Stored stacks are copied, so editing a slot leaves the list on
            // the item unchanged; entries past the ninth are ignored.
            this.addSlot(new CrucibleSlot(this, handler, i, 62 + i % 3 * 18, 17 + i / 3 * 18))
                    .set(i < contents.size() ? contents.get(i).copy() : ItemStack.EMPTY);
        }
        for (int i = 0; i < 27; ++i) {
            // Inventory indices 9–35 are the main rows: i = 0 puts inventory 9 at (8, 84) and i =
            // 26 puts inventory 35 at (152, 120).
            this.addSlot(new Slot(inv, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
        }
        for (int i = 0; i < 9; ++i) {
            // Hotbar inventory slots 0–8 become menu slots 36–44 in a single row at y = 142.
            this.addSlot(new Slot(inv, i, 8 + i * 18, 142));
        }
        addDataSlot(data);
    }

    // The crucible in the main hand, else the one in the off hand, else an empty stack
    private static ItemStack getHeldCrucible(Player player) {
        if (player.getMainHandItem().getItem() instanceof CrucibleItem) return player.getMainHandItem();
        if (player.getOffhandItem().getItem() instanceof CrucibleItem) return player.getOffhandItem();
        return ItemStack.EMPTY;
    }

    @Override
    public ItemStack quickMoveStack(Player pPlayer, int pIndex) {
        Slot sourceSlot = slots.get(pIndex);
        ItemStack sourceStack = sourceSlot.getItem();
        // The copy is taken before moving, so the caller gets what the slot held originally.
        ItemStack copyOfSourceStack = sourceStack.copy();

        // Crucible slots go to the player's inventory; the player's stacks go into the crucible slots.
        boolean moved = pIndex < CRUCIBLE_SLOTS
                ? moveItemStackTo(sourceStack, CRUCIBLE_SLOTS, slots.size(), true)
                : moveItemStackTo(sourceStack, 0, CRUCIBLE_SLOTS, false);
        // Returning EMPTY tells the caller that nothing moved, which ends the repeated shift-click
        // transfer.
        if (!moved) return ItemStack.EMPTY;

        // A drained stack is replaced by ItemStack.EMPTY; otherwise the shrunk stack is set back
        // so the slot registers the change.
        sourceSlot.set(sourceStack.isEmpty() ? ItemStack.EMPTY : sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean stillValid(Player pPlayer) {
        // Once neither hand holds a crucible, this returns false and the menu closes.
        return !getHeldCrucible(pPlayer).isEmpty();
    }

    // On the server the stacks move into the held crucible, leaving the slots empty
    @Override
    public void removed(Player pPlayer) {
        super.removed(pPlayer);
        // Only the server writes the component, so the client's copy of the menu never alters the
        // stack.
        if (pPlayer.level().isClientSide()) return;

        List<ItemStack> contents = new ArrayList<>();
        for (int i = 0; i < CRUCIBLE_SLOTS; ++i) {
            // Empty slots are skipped, so the stored list is compacted: a lone stack in slot 8 is
            // saved at index 0 and reopens in slot 0.
            if (slots.get(i).hasItem()) contents.add(slots.get(i).getItem());
            slots.get(i).set(ItemStack.EMPTY);
        }
        ItemStack crucible = getHeldCrucible(pPlayer);
        if (!crucible.isEmpty()) crucible.set(ModDataComponents.CRUCIBLE_INVENTORY.get(), contents);
    }
}
