package elements.Tirs;

import controles.ImageManager;

import java.awt.Graphics;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

/**
 * The player's shot, and the base of the other shots; visible is 1 while live, 0 once gone.
 */
public class Tir{

	protected int x, y;
	/**
	 * The exact position is kept in doubles, so slow speeds still add up across frames; x and y
	 * are its truncation.
	 */
	private double px, py;
	private int vitesseX, vitesseY, force;
	protected ImageIcon img;
	protected int visible;
	
	public Tir(int xx, int yy, int vx, int vy, int f){
		x=xx;
		y=yy;
		px=xx;
		py=yy;
		vitesseX=vx;
		vitesseY=vy;
		force=f;
		img=ImageManager.getImagemanager().getTir();
		visible=1;
	}
	
	public void refresh(long temps){
		px+=vitesseX*temps/1000.0;
		py+=vitesseY*temps/1000.0;
		// The cast truncates toward zero: -0.5 becomes 0.
		x=(int)px;
		y=(int)py;
	}
	
	/**
	 * False once the shot has exploded or is off the 1024x768 screen.
	 */
	public boolean isVisible(){
		// Only fully off-screen shots count as gone; a shot partly on screen stays.
		return (visible!=0)&&(x+getWidth()>0)&&(x<1024)&&(y+getHeight()>0)&&(y<768);
	}
	
	public Area getArea(){
		// The hit box is the image's bounding rectangle at the whole-pixel position.
		return new Area(new Rectangle2D.Double(x, y, getWidth(), getHeight()));
	}
	
	public void shape(Graphics graphics){
		graphics.drawImage(img.getImage(), x, y, null);
	}
	
	/**
	 * Jeu drops an exploded shot on its next refreshTirs pass.
	 */
	public void explose(){
		visible=0;
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	
	public int getWidth(){
		return img.getIconWidth();
	}
	
	public int getHeight(){
		return img.getIconHeight();
	}
	
	public int getForce(){
		return force;
	}
}
