/*
 * A fading sprite: refresh adds the elapsed ms, and shape draws the image centred on (x, y) with
 * opacity falling linearly to zero at 500 ms.
 */
package elements.Explosions;

import controles.ImageManager;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;

/**
 * An image centred on its point that fades out over half a second.
 */
public class Explosion{

	protected int x, y;
	protected ImageIcon img = ImageManager.getImagemanager().getExplosion();
	private long temps;
	
	public Explosion(int xx, int yy){
		x=xx;
		y=yy;
	}
	
	public void refresh(long t){
		temps+=t;
	}
	
	public boolean isVisible(){
		return temps<500;
	}
	
	public void shape(Graphics graphics){
		((Graphics2D)graphics).setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1-temps/500f));
		graphics.drawImage(img.getImage(), x-img.getIconWidth()/2, y-img.getIconHeight()/2, null);
		((Graphics2D)graphics).setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
	}
}
