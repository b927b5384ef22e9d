/*
 * Builds navigation directions that carry a required screen_type string to the next-step screens.
 * Two factories create nested NavDirections objects. Their private constructors reject null and
 * store the value in a map. getArguments copies that value into a fresh Bundle under the key
 * screen_type, and getActionId supplies the resource id the navigator follows. The two other
 * factories build no local type and forward to global actions in app.links.NavDirections. The two
 * nested classes differ only in action id and toString label. Because equals compares classes,
 * equal screen types in different classes never count as equal.
 */
package app.navigation.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

import java.util.HashMap;

public abstract class NextStepNavigationDirections{
    public static GoToNextStep goToNextStep(String screenType){
        return new GoToNextStep(screenType);
    }

    /**
     * Returns the address-manually direction. It has the same null rule as goToNextStep.
     */
    public static GoToAddressManuallyFragment goToAddressManually(String screenType){
        return new GoToAddressManuallyFragment(screenType);
    }

    /**
     * Forwards to global actions, so the returned types belong to app.links.NavDirections.
     */
    public static app.links.NavDirections.GoToDetailsMainFragment noArgsAction(){
        return app.links.NavDirections.toDetailsMain();
    }

    /**
     * screenType is handed on without a check here, unlike the two local factories, whose
     * constructors throw on null.
     */
    public static app.links.NavDirections.GoToAddressManuallyNextFragment goToNextStepAction(String screenType){
        return app.links.NavDirections.toAddressManuallyNext(screenType);
    }

    /**
     * Direction for the goToNextStep action. It is immutable after construction, because the map
     * is private and has no setter.
     */
    public static class GoToNextStep implements NavDirections{
        private final java.util.HashMap arguments = new HashMap();

        /**
         * Null is rejected at construction, so every instance holds a non-null screen_type. The
         * containsKey and null checks in the methods below always see the value present.
         */
        private GoToNextStep(String screenType){
            if(screenType == null){
                throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
            }else {
                this.arguments.put("screen_type", screenType);
            }

        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments(){
            Bundle result = new Bundle();
            // A new Bundle is built on each call, so changing the returned Bundle does not affect
            // this object.
            if(this.arguments.containsKey("screen_type")){
                String screenType = (String)this.arguments.get("screen_type");
                result.putString("screen_type", screenType);
            }

            return result;
        }

        @Override
        public int getActionId(){
            return R.id.goToNextStep;
        }

        @SuppressWarnings("unchecked")
        public String getScreenType(){
            return (String)this.arguments.get("screen_type");
        }

        @Override
        public boolean equals(Object object){
            if(this == object){
                return true;
            }else if(object != null && this.getClass() == object.getClass()){
                NextStepNavigationDirections.GoToNextStep that = (NextStepNavigationDirections.GoToNextStep)object;
                // Two instances are equal only when key presence matches, the screen type strings
                // are equal and the action ids are the same.
                if(this.arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")){
                    return false;
                }else if(this.getScreenType() != null ? !this.getScreenType().equals(that.getScreenType()) : that.getScreenType() != null){
                    return false;
                }else {
                    return this.getActionId() == that.getActionId();
                }
            }else {
                return false;
            }
        }

        @Override
        public int hashCode(){
            int result = 1;
            // Example: a screenType of "a" has hashCode 97, so the result is (31*1 + 97)*31 +
            // actionId = 3968 + actionId.
            result = (31*result + (this.getScreenType() != null ? this.getScreenType().hashCode() : 0))*31 + this.getActionId();
            return result;
        }

        @Override
        public String toString(){
            return "GoToNextStep(actionId=" + this.getActionId() + "){screenType=" + this.getScreenType() + "}";
        }
    }

    /**
     * Direction for the goToAddressManuallyFragment action. It follows the same contract as
     * GoToNextStep, including the null rejection and the Bundle key.
     */
    public static class GoToAddressManuallyFragment implements NavDirections{
        private final java.util.HashMap arguments = new HashMap();

        private GoToAddressManuallyFragment(String screenType){
            if(screenType == null){
                throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
            }else {
                this.arguments.put("screen_type", screenType);
            }

        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments(){
            Bundle result = new Bundle();
            if(this.arguments.containsKey("screen_type")){
                String screenType = (String)this.arguments.get("screen_type");
                result.putString("screen_type", screenType);
            }

            return result;
        }

        @Override
        public int getActionId(){
            // This id is the only thing in the payload that tells this direction apart from
            // GoToNextStep. equals and hashCode both include it.
            return R.id.goToAddressManuallyFragment;
        }

        @SuppressWarnings("unchecked")
        public String getScreenType(){
            return (String)this.arguments.get("screen_type");
        }

        @Override
        public boolean equals(Object object){
            if(this == object){
                return true;
            }else if(object != null && this.getClass() == object.getClass()){
                NextStepNavigationDirections.GoToAddressManuallyFragment that = (NextStepNavigationDirections.GoToAddressManuallyFragment)object;
                // Same equality rule as GoToNextStep. The getClass check keeps the two sibling
                // classes from ever matching each other.
                if(this.arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")){
                    return false;
                }else if(this.getScreenType() != null ? !this.getScreenType().equals(that.getScreenType()) : that.getScreenType() != null){
                    return false;
                }else {
                    return this.getActionId() == that.getActionId();
                }
            }else {
                return false;
            }
        }

        @Override
        public int hashCode(){
            int result = 1;
            // Same formula as GoToNextStep. The null branch gives 0, but the constructor keeps
            // screenType from being null.
            result = (31*result + (this.getScreenType() != null ? this.getScreenType().hashCode() : 0))*31 + this.getActionId();
            return result;
        }

        @Override
        public String toString(){
            return "GoToAddressManuallyFragment(actionId=" + this.getActionId() + "){screenType=" + this.getScreenType() + "}";
        }
    }
}
