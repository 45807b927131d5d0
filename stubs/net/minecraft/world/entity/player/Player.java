// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final List<Component> messages = new ArrayList<>();
	@Nullable public AbstractContainerMenu containerMenu;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.MOVEMENT_SPEED, 0.1); }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(slot(hand)); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(slot(hand), stack); }
	private int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedSlot() : Inventory.SLOT_OFFHAND; }
	/**
	 * Messages are only kept in the list read by messages(), whereas Minecraft sends them to the
	 * client.
	 */
	public void sendSystemMessage(Component message) { messages.add(message); }
	public void sendOverlayMessage(Component message) { messages.add(message); }
	public List<Component> messages() { return messages; }
	public InteractionResult interactOn(Entity entity, InteractionHand hand) { return entity.interact(this, hand); }

	/**
	 * throwRandomly is ignored and the item gets no velocity or pickup delay, unlike Minecraft.
	 */
	public void drop(ItemStack stack, boolean throwRandomly) {
		if (!stack.isEmpty()) level().addFreshEntity(new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack));
	}

	@Override
	public void tick() { super.tick(); inventory.tick(); }
}
