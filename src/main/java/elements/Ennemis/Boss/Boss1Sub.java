package elements.Ennemis.Boss;

import elements.Ennemis.Ennemi;

/**
 * Boss1's side part: Boss1 places it each frame; it fires its own salvos straight down.
 */
public class Boss1Sub extends Ennemi{

	public Boss1Sub(){
		// 2000 energy, 0 points, no speed; salvos of 3 shots, 300 ms apart, with 1500 ms between
		// salvos.
		super(0, 0, 0, 0, 2000, 0, 0, 0, 300, 1500, 3);
		img=imgLoad.getBoss(1);
	}
	
	public void setPos(int xx, int yy){
		x=xx;
		y=yy;
	}
}
