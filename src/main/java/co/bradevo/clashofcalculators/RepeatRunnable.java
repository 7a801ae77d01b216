/*
 * Drives the repeat of a held press: each run reschedules itself after the owner's interval, then
 * clicks the owner's pressed view.
 */
package co.bradevo.clashofcalculators;

class RepeatRunnable implements Runnable {
    final RepeatTouchListener owner;

    RepeatRunnable(final RepeatTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.postDelayed(this, owner.interval);
        owner.clickListener.onClick(owner.pressedView);
    }
}
