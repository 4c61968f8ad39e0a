/*
 * Loads three WAV clips once from /sons/ into a lazily created shared instance, keeps one clip as
 * the current music looped without end, and plays the two effects from their start each time.
 */
package controles;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * A clip that cannot be opened stays null: the manager prints why and that sound is silent.
 */
public class SonManager{

	private static SonManager sonManager;
	public Clip musiqueBoss;
	private Clip warning, expBoss, musiqueEnCours;
	
	private SonManager(){
		musiqueBoss = charger("musiqueBoss");
		warning = charger("warning");
		expBoss = charger("expBoss");
	}
	
	private Clip charger(String nom){
		try{
			Clip c = AudioSystem.getClip();
			c.open(AudioSystem.getAudioInputStream(SonManager.class.getResource("/sons/"+nom+".wav")));
			return c;
		}catch(Exception e){
			System.err.println("Son "+nom+" muet : "+e);
			return null;
		}
	}
	
	public static synchronized SonManager getSonManager(){
		if(sonManager==null)
			sonManager = new SonManager();
		return sonManager;
	}
	
	public void setMusiqueEnCours(Clip m){
		// Stops the old music only when a different clip replaces it, so setting the same clip
		// again keeps it playing.
		if((musiqueEnCours!=m)&&(musiqueEnCours!=null))
			musiqueEnCours.stop();
		musiqueEnCours = m;
	}
	
	public void jouerMusique(){
		// Checking isRunning lets callers invoke this every frame without restarting the loop.
		if((musiqueEnCours!=null)&&(!musiqueEnCours.isRunning()))
			musiqueEnCours.loop(Clip.LOOP_CONTINUOUSLY);
	}
	
	public void jouerWarning(){
		jouer(warning);
	}
	
	public void jouerExpBoss(){
		jouer(expBoss);
	}
	
	private void jouer(Clip c){
		if(c!=null){
			c.stop();
			c.setFramePosition(0);
			c.start();
		}
	}
}
