// Stand-in for Forge's view render events: the camera's yaw, pitch and roll at setup.
package net.minecraftforge.client.event;

public class EntityViewRenderEvent {
    public static class CameraSetup {
        private float yaw;
        private float pitch;
        private float roll;

        /**
         * Takes only angles; Forge's constructor also needs renderer, entity, block state and
         * partial ticks.
         */
        public CameraSetup(float yaw, float pitch, float roll) {
            this.yaw = yaw;
            this.pitch = pitch;
            this.roll = roll;
        }

        public float getYaw() {
            return yaw;
        }

        public void setYaw(float yaw) {
            this.yaw = yaw;
        }

        public float getPitch() {
            return pitch;
        }

        public void setPitch(float pitch) {
            this.pitch = pitch;
        }

        public float getRoll() {
            return roll;
        }

        public void setRoll(float roll) {
            this.roll = roll;
        }
    }
}
