/*
 * Restores and removes nodes as block entities enter and leave a chunk, so nodes exist again after
 * loading even without a placement event. Each loaded block entity that implements INodeContainer
 * is matched, by its class and the block beneath it, to the same four node kinds the placement
 * hook creates, and the resulting node is stored in the container. When the chunk removes a block
 * entity, its node is dropped from the registry.
 */
package nl.calbevia.sculk_radio.mixins;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_5704;
import net.minecraft.class_7133;
import net.minecraft.class_8239;

import nl.calbevia.sculk_radio.NodeRegistry;
import nl.calbevia.sculk_radio.interfaces.INodeContainer;
import nl.calbevia.sculk_radio.objects.Node;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2818.class)
public abstract class WorldChunkMixin {

	/**
	 * Cast to class_3218 for each registration, which the method_8608 early return allows.
	 */
	@Shadow
	@Final
	class_1937 field_12858;

	@Shadow public abstract class_2680 method_8320(class_2338 pos);

	@Shadow public abstract class_1937 method_12200();

	/**
	 * Runs after method_12007 returns for the block entity being added.
	 */
	@Inject(method = "method_12007", at = @At("RETURN"))
	public void onLoadBlockEntity(class_2586 blockEntity, CallbackInfo ci) {
		if (this.method_12200().method_8608()) return;

		if (blockEntity instanceof INodeContainer nc) {
			Node node = null;
			// The node type depends on the block entity and the block beneath it
			switch (blockEntity) {
				// Cases are tried in order and the first with a true guard wins. A class_8239
				// above field_10179 becomes a calibrated receiver even if it would also match the
				// class_5704 case. A class_5704 above field_27159 becomes a repeater. Anything
				// else reaches default and gets no node.
				case class_8239 calibratedSculkSensorBlockEntity
						when this.method_8320(blockEntity.method_11016().method_10074()).method_27852(class_2246.field_10179) ->
						node = NodeRegistry.INSTANCE.registerCalibratedReceiverNode((class_3218) this.field_12858, blockEntity.method_11016());
				case class_5704 sculkSensorBlockEntity
						when this.method_8320(blockEntity.method_11016().method_10074()).method_27852(class_2246.field_10179) ->
						node = NodeRegistry.INSTANCE.registerReceiverNode((class_3218) this.field_12858, blockEntity.method_11016());
				case class_5704 sculkSensorBlockEntity
						when this.method_8320(blockEntity.method_11016().method_10074()).method_27852(class_2246.field_27159) ->
						node = NodeRegistry.INSTANCE.registerRepeaterNode((class_3218) this.field_12858, blockEntity.method_11016());
				case class_7133 sculkShriekerBlockEntity
						when this.method_8320(blockEntity.method_11016().method_10074()).method_27852(class_2246.field_10223) ->
						node = NodeRegistry.INSTANCE.registerSourceNode((class_3218) this.field_12858, blockEntity.method_11016());
				default -> {}
			}
			if (node != null) nc.sculkRadio$setNode(node);
		}
	}

	@Inject(method = "method_12041", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2818;method_32918(Lnet/minecraft/class_2586;Lnet/minecraft/class_3218;)V"))
	public void onBreakBlockEntity(class_2338 pos, CallbackInfo ci, @Local class_2586 blockEntity) {
		if (this.method_12200().method_8608()) return;

		if (blockEntity instanceof INodeContainer nc) {
			var node = nc.sculkRadio$getNode();
			if (node != null) NodeRegistry.INSTANCE.removeNode(node);
		}
	}
}
