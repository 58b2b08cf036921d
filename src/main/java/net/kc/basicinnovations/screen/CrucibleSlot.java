/*
 * Defines a crucible menu slot over an item handler that admits only items in the alloyable item
 * tag and holds one item at a time.
 */
package net.kc.basicinnovations.screen;

import net.kc.basicinnovations.util.ModTags;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class CrucibleSlot extends SlotItemHandler {
    private final IItemHandler itemHandler;
    private final CrucibleMenu menu;
    private final int index;
    public CrucibleSlot(CrucibleMenu pCrucibleMenu, IItemHandler pHandler, int pSlot, int pXPosition, int pYPosition) {
        super(pHandler, pSlot, pXPosition, pYPosition);

        menu = pCrucibleMenu;
        index = pSlot;
        itemHandler = pHandler;
    }

    /**
     * Placement is decided by the tag alone; the one-item limit comes from getMaxStackSize.
     */
    public boolean mayPlace(ItemStack pStack) {
        return pStack.is(ModTags.Items.ALLOYABLE);
    }

    @Override
    public int getMaxStackSize() {
        // Caps the slot at one item whatever the stack's own limit.
        return 1;
    }

    @Override
    public void setChanged() {
        // Marks the slot's container as changed.
        this.container.setChanged();
    }
}
