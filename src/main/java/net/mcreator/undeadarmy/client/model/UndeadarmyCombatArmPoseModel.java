/*
 * Chooses humanoid arm poses for a mob from what it holds, before handing off to the superclass.
 * Each call first clears both pose fields to EMPTY. It then sets the off-hand to BLOCK when
 * m_21254_ is true and the off-hand item is a shield. While m_5912_ is true, it sets the main hand
 * to a bow or crossbow pose. The two helpers map "main" or "off" hand onto f_102816_ or f_102815_
 * according to which arm m_5737_ reports.
 */
package net.mcreator.undeadarmy.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class UndeadarmyCombatArmPoseModel<T extends Mob> extends HumanoidModel<T> {

    public UndeadarmyCombatArmPoseModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        // Clearing both fields on every call stops a pose set in an earlier call from lingering
        // when none of the checks below match.
        this.f_102816_ = HumanoidModel.ArmPose.EMPTY;
        this.f_102815_ = HumanoidModel.ArmPose.EMPTY;

        boolean mainArmIsRight = entity.m_5737_() == HumanoidArm.RIGHT;
        ItemStack mainHandItem = entity.m_21205_();
        ItemStack offHandItem = entity.m_21206_();

        if (entity.m_21254_() && offHandItem.m_41720_() instanceof ShieldItem) {
            setOffhandPose(mainArmIsRight, HumanoidModel.ArmPose.BLOCK);
        }

        if (entity.m_5912_()) {
            if (mainHandItem.m_41720_() instanceof BowItem) {
                setMainhandPose(mainArmIsRight, HumanoidModel.ArmPose.BOW_AND_ARROW);
            } else if (mainHandItem.m_41720_() instanceof CrossbowItem) {
                setMainhandPose(mainArmIsRight,
                        entity.m_6117_() ? HumanoidModel.ArmPose.CROSSBOW_CHARGE : HumanoidModel.ArmPose.CROSSBOW_HOLD);
            }
        }

        // Called last, so the pose fields are already set when the superclass method runs.
        super.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
    }

    /**
     * Writes f_102816_ when the main arm is right, and f_102815_ otherwise. setOffhandPose is the
     * mirror image, so a left-handed mob with a shield gets BLOCK in f_102816_.
     */
    private void setMainhandPose(boolean mainArmIsRight, HumanoidModel.ArmPose pose) {
        if (mainArmIsRight) f_102816_ = pose;
        else               f_102815_ = pose;
    }

    private void setOffhandPose(boolean mainArmIsRight, HumanoidModel.ArmPose pose) {
        if (mainArmIsRight) f_102815_ = pose;
        else               f_102816_ = pose;
    }
}
